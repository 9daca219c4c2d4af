package magic.solutions.foregroundmenu.notification.from_res.data.model
